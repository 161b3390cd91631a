package com.app.yuanzhen.fslpqj.models;

/**
 * Reply of Urlluopansaverecord: the saved record's id and name.
 */
public class CompassRecordSaveEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String rid;
        private String rname;

        public String getRid() {
            return rid;
        }

        public String getRname() {
            return rname;
        }
    }
}
