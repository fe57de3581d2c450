/*
 * Static helpers for the network monitor: they parse dates, write settings through the
 * CleanSettings singleton, extract a request path from a URL, delete old records from
 * NetMonitorDatabase on a background thread, and format or look up IP addresses. The methods share
 * no state apart from the log tag, and the private constructor keeps the class from being
 * instantiated.
 */
package com.ixvoro.android.netmonitor.util;

import android.util.Log;

import com.ixvoro.android.netmonitor.config.CleanSettings;
import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;

/**
 * 描述 ：常用工具类
 */
public class NetMonitorUtil {
    /**
     * Only getLocalIp logs with this tag; the other methods use their own literal tag.
     */
    private static String TAG = "NetTrack";

    private NetMonitorUtil(){}

    /**
     * Parses a year-month-day string to the epoch millis of midnight in the default time zone.
     * Because a ParseException returns 0, callers cannot tell a failure apart from the epoch
     * itself.
     */
    public static long parseDateMillis(String dateString){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            Log.e("NetMonitorUtil", "getTime error", e);
            return 0;
        }
    }

    /**
     * Passes the value straight to CleanSettings.setCleanDay.
     */
    public static void saveCacheTime(long time) {
        CleanSettings.getInstance().setCleanDay(time);
    }

    public static String extractPath(String url, String host) {
        String result = "";
        String[] parts = url.split(host);
        if (parts.length > 1) {
            // An explicit port after the host is not part of the path.
            result = parts[1].replaceFirst("^:\\d+", "");
            if (result.startsWith("/")) {
                result = result.substring(1, result.length());
            }
            if(result.contains("?")){
                result = result.substring(0, result.indexOf("?"));
            }
        }
        return result;
    }

    /**
     * The delete runs on its own new thread so the caller never waits on the database; any
     * exception there is only logged.
     */
    public static void cleanOldRecords(final long cleanTimeBefore) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    NetMonitorDatabase.getInstance().deleteOlderThan(cleanTimeBefore);
                }catch (Exception e){
                    Log.e("NetMonitorUtil", "cleanDb error", e);
                }
            }
        }).start();
    }

    /**
     * Stores the flag through CleanSettings.setAutoClean.
     */
    public static void setMonitorEnabled(boolean monitorEnabled){
        CleanSettings.getInstance().setAutoClean(monitorEnabled);
    }

    public static String bytesToIp(byte[] bytes){
        String ret = null;
        for(int i = 0; i < bytes.length; i++){
            if(ret == null){
                ret = "";
            }
            int tmp = bytes[i];
            if(tmp < 0){
                tmp += 256;
            }
            if(i != bytes.length - 1){
                ret += tmp + ".";
            }else{
                ret += tmp;
            }
        }
        return ret;
    }

    /**
     * Appends every site-local address that is neither loopback nor link-local, across all
     * interfaces, with no separator, so two matches run together into one string. It returns "" if
     * there is no match or a SocketException occurs.
     */
    public static String getLocalIp() {
        StringBuilder IFCONFIG = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && inetAddress.isSiteLocalAddress()) {
                        IFCONFIG.append(inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, ex.toString());
        }
        return IFCONFIG.toString();
    }
}
