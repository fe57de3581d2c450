/*
 * Stand-in for the account centre's login endpoints (/uc/...): its own RSA key pair, a generated
 * graphic verify code, and the domain-account login checked against data/users.json.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Login checks: the account and password arrive RSA-encrypted with the public key this server hands
 * out; after {@link #FREE_TRIES} failed tries an account must also send a graphic code it was shown.
 */
class AccountCentre {

    static final int FREE_TRIES = 2;

    private final StubServer server;
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    /** guid -> the code drawn in that image */
    private final Map<String, String> graphicCodes = new ConcurrentHashMap<>();
    /** account -> failed tries */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private volatile String lastGraphicCode;

    AccountCentre(StubServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void register() {
        server.route("GET", "/uc/rsa/getPublicKey",
                r -> StubServer.ok(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded())));
        server.route("POST", "/uc/Kaptcha/getGraphicVerifyCode", r -> graphicCode());
        server.route("POST", "/uc/bestUser/account/login", this::login);
    }

    private StubServer.Reply graphicCode() throws Exception {
        String letters = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        String guid = UUID.randomUUID().toString();
        graphicCodes.put(guid, code.toString());
        lastGraphicCode = code.toString();
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(30, 60, 160));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code.toString(), 14, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("graphicVerifyCodeGuid", guid);
        model.put("graphicVerifyCodeStream", Base64.getEncoder().encodeToString(png.toByteArray()));
        return StubServer.ok(model);
    }

    /** The code drawn in the last image; tests read it as a person reads the image. */
    String lastGraphicCode() {
        return lastGraphicCode;
    }

    private StubServer.Reply login(StubServer.Request request) throws Exception {
        JsonObject body = request.json();
        String account;
        String password;
        try {
            account = decrypt(body.get("domainAccount").getAsString());
            password = decrypt(body.get("domainPassword").getAsString());
        } catch (Exception e) {
            return StubServer.fail("400", "账号或密码无法解密", null);
        }
        int failed = failures.getOrDefault(account, 0);
        if (failed >= FREE_TRIES) {
            String guid = text(body, "graphicVerifyCodeGuid");
            String expected = guid == null ? null : graphicCodes.remove(guid);
            String given = text(body, "graphicVerifyCode");
            if (expected == null || given == null || !expected.equalsIgnoreCase(given.trim())) {
                return StubServer.fail("401", "图形验证码错误", needCode());
            }
        }
        JsonObject user = findUser(account);
        if (user == null || !password.equals(user.get("password").getAsString())) {
            failures.put(account, failed + 1);
            return StubServer.fail("401", "账号或密码错误", failed + 1 >= FREE_TRIES ? needCode() : null);
        }
        failures.remove(account);
        Map<String, Object> model = loginModel(user);
        model.put("needGraphicVerifyCode", false);
        return StubServer.ok(model);
    }

    /** The logged-in user's details with a fresh token, as a login answers them. */
    Map<String, Object> loginModel(JsonObject user) {
        String account = user.get("domainAccount").getAsString();
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", user.get("id").getAsInt());
        model.put("domainAccount", account);
        model.put("realName", user.get("realName").getAsString());
        model.put("phone", user.get("phone").getAsString());
        model.put("areaCode", user.get("areaCode").getAsString());
        model.put("token", server.issueToken(account));
        return model;
    }

    private static Map<String, Object> needCode() {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("needGraphicVerifyCode", true);
        return model;
    }

    JsonObject findUser(String account) {
        for (JsonElement e : server.array("users")) {
            if (e.getAsJsonObject().get("domainAccount").getAsString().equals(account)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
