package com.bs.scannermodule.fragment;

/**
 * Cast target for the component; that object is also cast to FragmentComponentImpl.
 */
public interface ScanSerialFragmentComponent {}
