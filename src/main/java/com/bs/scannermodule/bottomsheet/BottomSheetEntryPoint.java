/*
 * Method-less interface that the bottom sheet's component result is cast to on attach.
 */
package com.bs.scannermodule.bottomsheet;

public interface BottomSheetEntryPoint {
}
