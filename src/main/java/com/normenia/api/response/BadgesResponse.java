/*
 * Read-only holder for a message, a success flag and one parameters object that sorts chapter and
 * subject names into four tiers: bronze, silver, gold and champion. Each tier is a list of its own
 * bean type, and every bean carries the same two strings.
 */
package com.normenia.api.response;

import java.util.List;

public class BadgesResponse {

    private String message;
    /**
     * A single object, not a list, and null when absent, so it is checked before any tier getter
     * is called on it.
     */
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * Each tier list may be null on its own, independently of the others, so an absent tier
         * yields null rather than an empty list.
         */
        private List<BronzeBean> bronze;
        private List<ChampionBean> champion;
        private List<GoldBean> gold;
        private List<SilverBean> silver;

        public List<BronzeBean> getBronze() {
            return bronze;
        }

        public List<ChampionBean> getChampion() {
            return champion;
        }

        public List<GoldBean> getGold() {
            return gold;
        }

        public List<SilverBean> getSilver() {
            return silver;
        }

        /**
         * The four tier beans have identical fields but are distinct types, so a List of
         * BronzeBean cannot be passed where a List of GoldBean is expected, and shared handling
         * needs code for each type.
         */
        public static class BronzeBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class ChampionBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class GoldBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class SilverBean {

            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }
    }
}
