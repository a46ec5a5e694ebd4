/*
 * Checks that ConfigUtils.initConfig rewrites the static endpoint strings for a known environment
 * index and leaves them unchanged for an unknown one.
 */
package com.evritor.workform.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigUtilsTest {
    private static final String PASSPORT = "/CommonService/PassportConnector";

    @After
    public void restoreDefault() {
        // The endpoints are static, so the default is restored for whatever test runs next.
        ConfigUtils.initConfig(ConfigUtils.ENV_DEFAULT);
    }

    @Test
    public void initConfigRebuildsEndpointsAndKeepsThemForUnknownType() {
        ConfigUtils.initConfig(1);
        assertEquals("wss://app-server.example:9080" + PASSPORT, ConfigUtils.SERVER_PASSPORT);
        assertEquals("https://app-server.example:8443/DbCenter", ConfigUtils.SERVER_LOGIN);
        assertEquals("http://203.0.113.23:8000/api/imginfo/upload", ConfigUtils.SERVER_UPLOAD);

        ConfigUtils.initConfig(2);
        assertEquals("https://app-server.example:8443" + PASSPORT, ConfigUtils.SERVER_PASSPORT);

        ConfigUtils.initConfig(1);
        // Types 3 and -1 are unknown, so both calls keep the endpoints set by type 1.
        ConfigUtils.initConfig(3);
        ConfigUtils.initConfig(-1);
        assertEquals("wss://app-server.example:9080" + PASSPORT, ConfigUtils.SERVER_PASSPORT);
    }
}
