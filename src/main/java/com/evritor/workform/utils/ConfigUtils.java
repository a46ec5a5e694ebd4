/*
 * Holds app-wide constants and the server URLs for the chosen run environment. initServer fills
 * the base hosts for environment 0, 1 or 2, and setConfig then builds every endpoint string from
 * those hosts, so the two always run as a pair. That happens once in the static block with
 * ENV_DEFAULT, and again through initConfig when the environment picker changes it. The endpoint
 * fields are plain mutable statics, so readers see whichever environment was applied last.
 */
package com.evritor.workform.utils;

import android.os.Environment;

public class ConfigUtils {
    // Log Config
    private static final boolean DEBUG = true;
    public static final boolean LOG_ENABLE = DEBUG ? true : false;
    public static final boolean ERROR_ENABLE = DEBUG ? true : false;
    /**
     * Evaluates to false whichever way DEBUG is set.
     */
    public static final boolean STAT_ENABLE = DEBUG ? false : false;
    /**
     * 15 * 60 * 1000 = 900,000, which is fifteen minutes when read as milliseconds; the later
     * intervals and the timeout are written in the same form.
     */
    public static final int LOCATE_INTERVAL = 15 * 60 * 1000;

    public static final int PIC_LIMIT_HEAD_W = 100;
    public static final int PIC_LIMIT_HEAD_H = 100;
    public static final int PIC_LIMIT_COMMENT_W = 640;
    public static final int PIC_LIMIT_COMMENT_H = 640;
    public static final int PIC_LIMIT_REPAIR_W = 640;
    public static final int PIC_LIMIT_REPAIR_H = 640;
    public static final int PIC_LIMIT_AUTH_W = 640;
    public static final int PIC_LIMIT_AUTH_H = 640;
    public static final int PHONE_AUTH_CODE_INTERVAL = 3 * 60 * 1000;

    public static final int CODE_CONNECT_TIMEOUT = 5 * 1000;
    public static final int CODE_RECONNECT_INTERVAL = 60 * 1000;

    public static final String UPDATE_APK_NAME = "大管家.apk";

    public static final String APP_TYPE = "3";

    //客户端类型
    public static final String CLIENT_TYPE = "C4";

    public static final String CITY_ID = "01010715";

    // Client Env Config
    // ENV_DEFAULT 默认发布环境
    public static final int ENV_DEFAULT = 1;

    private static String SERVER_HTTP;
    private static String SERVER_HTTPS;
    private static String SERVER_PASSCODE;
    private static String SERVER_IMAGE;
    public static String SERVER_HTML;

    public static String OSS_ENDPOINT;
    // Client Config Change Settings
    public static final boolean CONFIG_CHANGE = DEBUG ? true : false;
    // Client Server Settings
    public static final String[] SUPPORT_ENV = {
            "开发环境", "测试环境", "正式环境"};

    // 初始化配置
    static {
        // Runs once, when the class is first loaded. The endpoint fields declared below have no
        // initializers, so the values set here are not overwritten by later field initialization.
        initServer(ENV_DEFAULT);
        setConfig();
    }

    public static String SERVER_LOGIN;
    public static String SERVER_TICKET;
    public static String SERVER_UPLOAD;
    public static String SERVER_PUSH;
    public static String SERVER_IDENTITY;
    public static String SERVER_PERSONAL;
    public static String SERVER_NOTICE;
    public static String SERVER_LOCATION;
    public static String SERVER_PASSPORT;
    public static String SERVER_OSS_UPLOAD;

    public static final String FILE_ROOT = Environment.getExternalStorageDirectory() + "/EvriTor/Workform";
    public static final String DOCUMENT = "/Document";
    public static final String FILE_DOC = FILE_ROOT + DOCUMENT;

    /**
     * Types 0, 1 and 2 match the positions in SUPPORT_ENV, and any other value leaves the previous
     * hosts untouched. The three branches differ only in SERVER_PASSCODE.
     */
    private static void initServer(int type) {
        if (type == 0) {
            SERVER_HTTP = "https://app-server.example:8443";
            SERVER_HTTPS = "https://app-server.example:8443";
            SERVER_IMAGE = "http://203.0.113.23:8000";
            SERVER_PASSCODE = "https://app-server.example:8443";
            SERVER_HTML = "https://web-server.example:4089";
            OSS_ENDPOINT = "http://oss-cn-zhangjiakou.aliyuncs.com";
        } else if (type == 1) {
            SERVER_HTTP = "https://app-server.example:8443";
            SERVER_HTTPS = "https://app-server.example:8443";
            SERVER_IMAGE = "http://203.0.113.23:8000";
            SERVER_PASSCODE = "wss://app-server.example:9080";
            SERVER_HTML = "https://web-server.example:4089";
            OSS_ENDPOINT = "http://oss-cn-zhangjiakou.aliyuncs.com";
        } else if (type == 2) {
            SERVER_HTTP = "https://app-server.example:8443";
            SERVER_HTTPS = "https://app-server.example:8443";
            SERVER_IMAGE = "http://203.0.113.23:8000";
            SERVER_PASSCODE = "https://app-server.example:8443";
            SERVER_HTML = "https://web-server.example:4089";
            OSS_ENDPOINT = "http://oss-cn-zhangjiakou.aliyuncs.com";
        }
    }

    /**
     * Public entry for switching environments. setConfig must follow initServer, because it reads
     * the hosts just assigned.
     */
    public static void initConfig(int type) {
        initServer(type);
        setConfig();
    }

    /**
     * Derives each endpoint by appending a path to the current hosts. For example, SERVER_PASSPORT
     * becomes SERVER_PASSCODE followed by /CommonService/PassportConnector, and seven of the ten
     * endpoints are SERVER_HTTP plus /DbCenter.
     */
    private static void setConfig() {
        SERVER_LOGIN = SERVER_HTTPS + "/DbCenter";
        SERVER_TICKET = SERVER_HTTP + "/DbCenter";
        SERVER_UPLOAD = SERVER_IMAGE + "/api/imginfo/upload";
        SERVER_PUSH = SERVER_HTTP + "/DbCenter";
        SERVER_IDENTITY = SERVER_HTTP + "/DbCenter";
        SERVER_PERSONAL = SERVER_HTTP + "/DbCenter";
        SERVER_NOTICE = SERVER_HTTP + "/DbCenter";
        SERVER_LOCATION = SERVER_HTTP + "/DbCenter";
        SERVER_PASSPORT = SERVER_PASSCODE + "/CommonService/PassportConnector";
        SERVER_OSS_UPLOAD = SERVER_HTTP + "/DbCenter";
    }

    /**
     * This and the next two feature switches always return false.
     */
    public static boolean isSpecLoginForm() {
        return false;
    }

    public static boolean isCodeSearchCompanyEnabled() {
        return false;
    }

    public static boolean isHideServiceApply() {
        return false;
    }
}
