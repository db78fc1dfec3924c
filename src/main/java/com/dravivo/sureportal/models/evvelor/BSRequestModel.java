package com.dravivo.sureportal.models.evvelor;

import java.util.List;

/**
 * Filter body of the business-workflow lookups: a list of conditions, each a field, an operator
 * ("equal", "contains") and a value.
 */
public class BSRequestModel {
    private List<WhereBean> where;

    public BSRequestModel(List<WhereBean> where) {
        this.where = where;
    }

    public static class WhereBean {
        private String field;
        private String operator;
        private String value;

        public WhereBean(String field, String operator, String value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }
    }
}
