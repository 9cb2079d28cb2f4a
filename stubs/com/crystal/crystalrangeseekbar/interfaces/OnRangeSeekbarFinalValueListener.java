// Stands in for CrystalRangeSeekbar's OnRangeSeekbarFinalValueListener (com.crystal:crystalrangeseekbar, not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
