/*
 * Holds ClassSpec fields, each tagged through x8.b_2 with a key equal to its field name, one per
 * component: logger, key-value storage, URL rotator and OkHttp configurer.
 */
package app.inject;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.toolkit.clz.ClassSpec;

import common.Logger;

import http.HttpClientFactory;

import rotation.UrlRotator;

public class ComponentConfig {

    @x8.b_2("logger")
    public ClassSpec<Logger> logger;
    @x8.b_2("keyValueStorage")
    public ClassSpec<KeyValueStorage> keyValueStorage;
    @x8.b_2("urlRotator")
    public ClassSpec<UrlRotator> urlRotator;
    @x8.b_2("okHttpConfigurer")
    public ClassSpec<HttpClientFactory.OkHttpConfigurer> okHttpConfigurer;
}
