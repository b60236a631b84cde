/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.bs.scannermodule.fragment;

public interface FragmentResultSink {}
