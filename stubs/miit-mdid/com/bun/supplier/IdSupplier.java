package com.bun.supplier;

/**
 * Stand-in for com.bun.supplier.IdSupplier (MSA device identifier SDK, a vendor AAR not served
 * here): the identifiers a device would supply. The stand-in never hands one out.
 */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
