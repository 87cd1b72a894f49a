/*
 * Callback for a tap on a region row, giving the row position and the row's model.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

public interface RegionItemClickListener {
    void onClick(int pos, RegionModel item);
}
