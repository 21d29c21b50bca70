/*
 * Encodes text as a QR code and renders it into a ZXing BitMatrix at least as large as requested.
 * encode checks the input, reads the optional error correction and margin hints, and lets ZXing's
 * Encoder build the module grid. renderBitMatrix then scales that grid by a whole-number factor
 * and centres it. QR_CODE is the only format accepted.
 */
package qrcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

public final class QrCodeWriter implements Writer {
    // Scales every module of the QR grid to a square block and centres it inside the output.
    private static BitMatrix renderBitMatrix(QRCode qrCode, int width, int height, int quietZone) {
        ByteMatrix byteGrid = qrCode.getMatrix();
        if (byteGrid != null) {
            int inputWidth = byteGrid.getWidth();
            int inputHeight = byteGrid.getHeight();
            // The quiet zone is added on both sides, so a margin of 4 adds 8 modules to each
            // dimension.
            int quietZoneTotal = quietZone << 1;
            int qrWidth = inputWidth + quietZoneTotal;
            int qrHeight = quietZoneTotal + inputHeight;
            // The output is never smaller than the grid plus its quiet zone, so a requested size
            // of 0 still yields one pixel per module.
            int outputWidth = Math.max(width, qrWidth);
            int outputHeight = Math.max(height, qrHeight);
            // Example: a 21-module grid with margin 4 needs 29. At 200x200 the factor is 200/29 =
            // 6, and the padding is (200 - 21*6)/2 = 37 on each side.
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - inputWidth * multiple) / 2;
            int outputY = (outputHeight - inputHeight * multiple) / 2;
            BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
            int inputY = 0;
            while (inputY < inputHeight) {
                int inputX = 0;
                int outputX = leftPadding;
                while (inputX < inputWidth) {
                    if (byteGrid.get(inputX, inputY) == 1) {
                        // Each dark module fills a multiple-by-multiple square, and light modules
                        // stay unset.
                        bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                    }
                    inputX++;
                    outputX += multiple;
                }
                inputY++;
                outputY += multiple;
            }
            return bitMatrix;
        }
        IllegalStateException illegalStateException = new IllegalStateException();
        throw illegalStateException;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map map) throws WriterException {
        // The checks run in order: empty contents, then format, then negative dimensions, each
        // with its own IllegalArgumentException.
        if (!contents.isEmpty()) {
            if (format == BarcodeFormat.QR_CODE) {
                if (width >= 0 && height >= 0) {
                    // Defaults when no hint is given: the lowest error correction level and a
                    // four-module quiet zone.
                    ErrorCorrectionLevel errorLevel = ErrorCorrectionLevel.L;
                    int margin = 4;
                    if (map != null) {
                        EncodeHintType hintKey = EncodeHintType.ERROR_CORRECTION;
                        if (map.containsKey(hintKey)) {
                            // The hint is matched by its toString() name. A name with no matching
                            // ErrorCorrectionLevel constant throws IllegalArgumentException.
                            errorLevel = ErrorCorrectionLevel.valueOf(map.get(hintKey).toString());
                        }
                        hintKey = EncodeHintType.MARGIN;
                        if (map.containsKey(hintKey)) {
                            // The margin hint is parsed from its string form, so Integer and
                            // String values both work; a non-numeric value throws
                            // NumberFormatException.
                            margin = Integer.parseInt(map.get(hintKey).toString());
                        }
                    }
                    // The full hint map is also passed on to the Encoder.
                    QRCode qrCode = Encoder.encode(contents, errorLevel, map);
                    return QrCodeWriter.renderBitMatrix(qrCode, width, height, margin);
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
                throw illegalArgumentException;
            }
            IllegalArgumentException iae = new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(String.valueOf(format)));
            throw iae;
        }
        IllegalArgumentException iae = new IllegalArgumentException("Found empty contents");
        throw iae;
    }
}
