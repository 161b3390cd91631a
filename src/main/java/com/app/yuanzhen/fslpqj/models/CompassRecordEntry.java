/*
 * Gson model of the saved-records reply. Each entry carries an id and a name, and
 * CompassRecordAdapter shows the name on its row.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopangetrecord: the user's saved records.
 */
public class CompassRecordEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null when the reply lacks a list, and CompassRecordAdapter calls size() on the list it
         * is given.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String rname;

            public String getId() {
                return id;
            }

            public String getRname() {
                return rname;
            }
        }
    }
}
