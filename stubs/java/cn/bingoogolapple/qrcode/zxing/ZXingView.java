// Stand-in for BGAQRCode's ZXingView: decodes a QR code or barcode from a picture file with the zxing core and hands
// the text (null when there is none) to the delegate on the main thread.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Map<DecodeHintType, Object> hints = hintsFor(BarcodeType.ALL, null);

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hintMap is used with BarcodeType.CUSTOM only. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        hints = hintsFor(barcodeType, hintMap);
    }

    private static Map<DecodeHintType, Object> hintsFor(BarcodeType type, Map<DecodeHintType, Object> hintMap) {
        if (type == BarcodeType.CUSTOM && hintMap != null) {
            return hintMap;
        }
        Map<DecodeHintType, Object> map = new EnumMap<>(DecodeHintType.class);
        map.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        map.put(DecodeHintType.CHARACTER_SET, "utf-8");
        if (type == BarcodeType.ONLY_QR_CODE) {
            map.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        return map;
    }

    public void decodeQRCode(String picturePath) {
        Map<DecodeHintType, Object> decodeHints = hints;
        new Thread(() -> {
            String result = decode(picturePath, decodeHints);
            mainHandler.post(() -> {
                if (!destroyed && delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    private static String decode(String path, Map<DecodeHintType, Object> hints) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Large photos are read at a reduced size; a code still has plenty of pixels.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1600);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (NotFoundException e2) {
                return null;
            }
        }
    }
}
