/*
 * Only the nested ListBean holds data. The outer classes have no fields, and they just give
 * ListBean its qualified name.
 */
package com.app.yuanzhen.fslpqj.models;

/**
 * A recommended app, as ReComdAppAdapter shows it.
 */
public class ReComdAppEntry {

    public static class ContentBean {

        public static class ListBean {
            private String appname;
            private String appdesc;
            private String app_icon;

            public String getAppname() {
                return appname;
            }

            public String getAppdesc() {
                return appdesc;
            }

            public String getApp_icon() {
                return app_icon;
            }
        }
    }
}
