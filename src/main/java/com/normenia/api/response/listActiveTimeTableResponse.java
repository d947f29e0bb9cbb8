package com.normenia.api.response;

import java.util.List;

/**
 * Active timetable list reply. It has no message field, only a success flag and a list of
 * ParametersBean rows, each pairing a timetable id with its name as Strings.
 */
public class listActiveTimeTableResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String time_table_id;
        private String time_table_name;

        public String getTime_table_id() {
            return time_table_id;
        }

        public String getTime_table_name() {
            return time_table_name;
        }
    }
}
