/*
 * Gson model of the eight-house reply. Gson fills the private fields by matching field names to
 * the reply's keys, so renaming a field breaks the mapping. A missing key leaves its field null.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopanbazhaifenbu: the house and its eight cells in the order N NE E SE S SW W NW.
 */
public class BgfbEntry {
    /**
     * Null when the reply has no content, so check it before calling getContent().getList().
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String guawei;
        private String dir;
        private String angle;
        private String sstr;
        /**
         * Each entry's place in the list decides which cell it belongs to.
         */
        private List<ListBean> list;

        public String getGuawei() {
            return guawei;
        }

        public String getDir() {
            return dir;
        }

        public String getAngle() {
            return angle;
        }

        public String getSstr() {
            return sstr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String bazhai;
            private String jixiong;

            public String getBazhai() {
                return bazhai;
            }

            public String getJixiong() {
                return jixiong;
            }
        }
    }
}
