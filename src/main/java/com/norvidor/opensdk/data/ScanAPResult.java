/*
 * Adds a list of APInfo entries, with plain accessors, to what BaseResult holds.
 */
package com.norvidor.opensdk.data;

import java.util.List;

public class ScanAPResult extends BaseResult {

    public List<APInfo> list;

    public List<APInfo> getList() {
        return list;
    }

    public void setList(List<APInfo> list) {
        this.list = list;
    }
}
