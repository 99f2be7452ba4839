package com.prileno.thirdlibrary.entity;

/**
 * Invoice recognition result of BillMessageAct. That screen declares a field of this type but
 * uses none of its members; the invoice data comes from the scanned QR text.
 */
public class BillResult {
}
