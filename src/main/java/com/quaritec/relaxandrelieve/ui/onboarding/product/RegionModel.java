/*
 * Holds one region row: its row type, id, codes, product list text and selected state. The
 * constructor sets every field, and the getters read them back. getRegion derives the region from
 * the full code.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

public class RegionModel {
    /**
     * Row type values that can be stored in type; the constructor does not check that type is one
     * of them.
     */
    public static final int REGULAR_TYPE = 0;
    public static final int SUGGESTED_TYPE = 1;
    public static final int OTHERS_TYPE = 2;

    int type;
    String id;
    String code;
    String fullCode;
    String productList;
    boolean selected;

    public RegionModel(int type, String id, String code, String fullCode, String productList, boolean selected) {
        this.type = type;
        this.id = id;
        this.code = code;
        this.fullCode = fullCode;
        this.productList = productList;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getFullCode() {
        return fullCode;
    }

    public String getProductList() {
        return productList;
    }

    public boolean isSelected() {
        return selected;
    }

    // The region is the part of the full code before the first '+'
    public String getRegion() {
        // split takes a regex, so the plus is escaped. For example, "A+B+C" gives ["A","B","C"]
        // and returns "A". A code with no plus comes back whole, "+X" returns an empty string, and
        // a null fullCode throws.
        String[] arr = fullCode.split("\\+");
        return arr[0];
    }
}
