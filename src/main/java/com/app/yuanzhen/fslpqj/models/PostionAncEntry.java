/*
 * Gson model of the direction detail reply. A single content object holds the direction's texts
 * and a list of scenes, each with sname and sicon. Gson fills the fields by name, and a missing
 * key leaves its field null.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopanfangweidetail: one direction's analysis and its scenes.
 */
public class PostionAncEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String fangwei_icon;
        private String cdesc;
        private String jixiong;
        private String jixiong_zhishu;
        private String jiexi;
        /**
         * Null when the reply has no scenes.
         */
        private List<ListBean> list;

        public String getFangwei_icon() {
            return fangwei_icon;
        }

        public String getCdesc() {
            return cdesc;
        }

        public String getJixiong() {
            return jixiong;
        }

        public String getJixiong_zhishu() {
            return jixiong_zhishu;
        }

        public String getJiexi() {
            return jiexi;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String sname;
            private String sicon;

            public String getSname() {
                return sname;
            }

            public String getSicon() {
                return sicon;
            }
        }
    }
}
