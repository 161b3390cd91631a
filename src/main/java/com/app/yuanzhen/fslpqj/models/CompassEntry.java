/*
 * Gson model of the compass home reply: a list of entries, each holding a heading range and the
 * texts shown for it. Gson matches fields to keys by name. A missing key leaves its field null.
 */
package com.app.yuanzhen.fslpqj.models;

import java.util.List;

/**
 * Reply of Urlluopanhome: the 24 mountains, each matching the headings in (min, max].
 */
public class CompassEntry {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null when the reply has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String dir;
            /**
             * Both bounds arrive as strings. With min "7.5" and max "22.5", a heading of 22.5
             * matches but 7.5 does not, because the range is open at min. StrUtil.nullToFloat
             * reads a missing or unreadable bound as 0.
             */
            private String min;
            private String max;
            private String ershisi_dir;
            private String ershisi_sit;
            private String wuxing;
            private String guawei;
            private String guawei_icon;
            private String guawei_col;
            private String ershisi_col;

            public String getDir() {
                return dir;
            }

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }

            public String getErshisi_dir() {
                return ershisi_dir;
            }

            public String getErshisi_sit() {
                return ershisi_sit;
            }

            public String getWuxing() {
                return wuxing;
            }

            public String getGuawei() {
                return guawei;
            }

            public String getGuawei_icon() {
                return guawei_icon;
            }

            public String getGuawei_col() {
                return guawei_col;
            }

            public String getErshisi_col() {
                return ershisi_col;
            }
        }
    }
}
