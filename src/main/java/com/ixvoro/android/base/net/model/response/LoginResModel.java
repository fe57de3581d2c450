/*
 * Login reply holding account, contact, verification, portrait, paging and session fields, each
 * private with a plain getter and setter. Nothing here derives or checks values: getters return
 * fields as stored and setters assign without validation. Many fields are typed Object, so their
 * runtime type depends on whatever populated them.
 */
package com.ixvoro.android.base.net.model.response;

public class LoginResModel {
    private String areaCode;
    private String bestId;
    private boolean authenticateByEmail;
    private boolean authenticateByPhone;
    private boolean authenticateBySecurityQuestion;
    /**
     * Primitive, so it reads 0 when never set; a zero cannot be told apart from an absent value.
     */
    private long createdTime;
    private String domainAccount;
    /**
     * Declared as Object, like many fields below: callers must check the runtime type before
     * casting, since a wrong cast throws ClassCastException.
     */
    private Object domainAccountIsBound;
    private Object email;
    /**
     * Primitive boolean: stays false when never set, the same value an explicit false gives.
     */
    private boolean emailIsEnable;
    private Object encryptedEmail;
    private Object encryptedPhone;
    /**
     * Same name as the field in LoginReqModel; nothing in this class links the two.
     */
    private String graphicVerifyCodeGuid;
    /**
     * Held as a plain String; this class does not decode or check it.
     */
    private String graphicVerifyCodeStream;
    /**
     * Defaults to 0 when unset.
     */
    private int id;
    private Object inviteCode;
    /**
     * The field name begins with is, so its accessors become isIsAllowMutLogin and
     * setIsAllowMutLogin.
     */
    private boolean isAllowMutLogin;
    private boolean isEnable;
    private Object loginDomainAccount;
    /**
     * Defaults to false until set; callers see false both when the flag was false and when it was
     * never filled in.
     */
    private boolean needGraphicVerifyCode;
    private Object nickname;
    /**
     * Paging values are typed Object here, unlike the int fields of PageReqModel; they are null
     * until set.
     */
    private Object pageNumber;
    private Object pageSize;
    private String phone;
    private boolean phoneIsEnable;
    /**
     * Both portrait ints default to 0 when unset, so 0 is also the value seen for an absent field.
     */
    private int portraitNumber;
    private int portraitType;
    private Object portraitUrl;
    private Object realName;
    private String redirectUrl;
    private String ticket;
    /**
     * Plain String with no expiry or check; null until setToken is called.
     */
    private String token;
    private Object totalPages;
    private Object totalRecords;
    /**
     * Like createdTime, a primitive long that reads 0 until set.
     */
    private long updatedTime;
    private Object userName;
    private Object userPassword;
    private Object verifySuccess;

    /**
     * Getters hand back the stored reference or value directly; String and Object getters return
     * null for fields never set.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getBestId() {
        return bestId;
    }

    /**
     * Returns the raw long as stored; no unit conversion happens here.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public String getDomainAccount() {
        return domainAccount;
    }

    public Object getDomainAccountIsBound() {
        return domainAccountIsBound;
    }

    public Object getEmail() {
        return email;
    }

    public Object getEncryptedEmail() {
        return encryptedEmail;
    }

    public Object getEncryptedPhone() {
        return encryptedPhone;
    }

    public String getGraphicVerifyCodeGuid() {
        return graphicVerifyCodeGuid;
    }

    public String getGraphicVerifyCodeStream() {
        return graphicVerifyCodeStream;
    }

    public int getId() {
        return id;
    }

    public Object getInviteCode() {
        return inviteCode;
    }

    public Object getLoginDomainAccount() {
        return loginDomainAccount;
    }

    public Object getNickname() {
        return nickname;
    }

    public Object getPageNumber() {
        return pageNumber;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public int getPortraitNumber() {
        return portraitNumber;
    }

    public int getPortraitType() {
        return portraitType;
    }

    public Object getPortraitUrl() {
        return portraitUrl;
    }

    public Object getRealName() {
        return realName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTicket() {
        return ticket;
    }

    public String getToken() {
        return token;
    }

    public Object getTotalPages() {
        return totalPages;
    }

    public Object getTotalRecords() {
        return totalRecords;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public Object getUserName() {
        return userName;
    }

    public Object getUserPassword() {
        return userPassword;
    }

    public Object getVerifySuccess() {
        return verifySuccess;
    }

    /**
     * Boolean getters use the is prefix; for fields that already start with is, the names double
     * it, as in isIsEnable.
     */
    public boolean isAuthenticateByEmail() {
        return authenticateByEmail;
    }

    public boolean isAuthenticateByPhone() {
        return authenticateByPhone;
    }

    public boolean isAuthenticateBySecurityQuestion() {
        return authenticateBySecurityQuestion;
    }

    public boolean isEmailIsEnable() {
        return emailIsEnable;
    }

    public boolean isIsAllowMutLogin() {
        return isAllowMutLogin;
    }

    public boolean isIsEnable() {
        return isEnable;
    }

    public boolean isNeedGraphicVerifyCode() {
        return needGraphicVerifyCode;
    }

    public boolean isPhoneIsEnable() {
        return phoneIsEnable;
    }

    /**
     * Setters assign the argument as given: no null check, trimming or copying, so a later setter
     * call simply overwrites.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthenticateByEmail(boolean authenticateByEmail) {
        this.authenticateByEmail = authenticateByEmail;
    }

    public void setAuthenticateByPhone(boolean authenticateByPhone) {
        this.authenticateByPhone = authenticateByPhone;
    }

    public void setAuthenticateBySecurityQuestion(
            boolean authenticateBySecurityQuestion) {
        this.authenticateBySecurityQuestion = authenticateBySecurityQuestion;
    }

    public void setBestId(String bestId) {
        this.bestId = bestId;
    }

    /**
     * Accepts any long, including 0 or negative values, without checking.
     */
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDomainAccount(String domainAccount) {
        this.domainAccount = domainAccount;
    }

    public void setDomainAccountIsBound(Object domainAccountIsBound) {
        this.domainAccountIsBound = domainAccountIsBound;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setEmailIsEnable(boolean emailIsEnable) {
        this.emailIsEnable = emailIsEnable;
    }

    public void setEncryptedEmail(Object encryptedEmail) {
        this.encryptedEmail = encryptedEmail;
    }

    public void setEncryptedPhone(Object encryptedPhone) {
        this.encryptedPhone = encryptedPhone;
    }

    public void setGraphicVerifyCodeGuid(String graphicVerifyCodeGuid) {
        this.graphicVerifyCodeGuid = graphicVerifyCodeGuid;
    }

    public void setGraphicVerifyCodeStream(String graphicVerifyCodeStream) {
        this.graphicVerifyCodeStream = graphicVerifyCodeStream;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(Object inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsAllowMutLogin(boolean isAllowMutLogin) {
        this.isAllowMutLogin = isAllowMutLogin;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setLoginDomainAccount(Object loginDomainAccount) {
        this.loginDomainAccount = loginDomainAccount;
    }

    /**
     * Not coupled to the graphic verify code fields: setting this leaves graphicVerifyCodeGuid and
     * graphicVerifyCodeStream unchanged.
     */
    public void setNeedGraphicVerifyCode(boolean needGraphicVerifyCode) {
        this.needGraphicVerifyCode = needGraphicVerifyCode;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public void setPageNumber(Object pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneIsEnable(boolean phoneIsEnable) {
        this.phoneIsEnable = phoneIsEnable;
    }

    public void setPortraitNumber(int portraitNumber) {
        this.portraitNumber = portraitNumber;
    }

    public void setPortraitType(int portraitType) {
        this.portraitType = portraitType;
    }

    public void setPortraitUrl(Object portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Accepts any object or null; no check ties totalPages to totalRecords or pageSize.
     */
    public void setTotalPages(Object totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(Object totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * Stores the passed reference itself; whatever object the caller hands in is what
     * getUserPassword returns.
     */
    public void setUserPassword(Object userPassword) {
        this.userPassword = userPassword;
    }

    public void setVerifySuccess(Object verifySuccess) {
        this.verifySuccess = verifySuccess;
    }

}
