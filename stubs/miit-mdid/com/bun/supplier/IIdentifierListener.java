package com.bun.supplier;

/**
 * Stand-in for com.bun.supplier.IIdentifierListener (MSA device identifier SDK, not served here):
 * receives whether the device supports identifiers, and the supplier when it does.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
