// Stand-in for BGAQRCode's BarcodeType: which codes the scanner looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format the decoder knows. */
    ALL,
    ONLY_QR_CODE,
    /** The formats and hints of the map given with it. */
    CUSTOM
}
