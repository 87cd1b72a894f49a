package com.quaritec.umoby.cordova;

import java.util.List;

/**
 * A command of the control page: act ("set" or "get"), the parameter names and, for each, its
 * values (the first is sent).
 */
public class BLJsCmdInfo {
    private String act;
    private List<String> params;
    private List<List<Values>> vals;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public List<List<Values>> getVals() {
        return vals;
    }

    public void setVals(List<List<Values>> vals) {
        this.vals = vals;
    }

    public static class Values {
        private Object val;

        public Object getVal() {
            return val;
        }

        public void setVal(Object val) {
            this.val = val;
        }
    }
}
