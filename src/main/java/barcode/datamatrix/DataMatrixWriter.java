package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer
{

    /**
     * Takes an input {@link ByteMatrix} and scales it by the largest whole multiple that fits into
     * the requested dimensions, centering it. If either requested dimension is smaller than the
     * input, the input is copied unscaled and without padding.
     *
     * @param input           {@link ByteMatrix} that is the input matrix
     * @param requestedWidth  requested width of the output
     * @param requestedHeight requested height of the output
     * @return The scaled output matrix
     */
    private static BitMatrix scaleMatrix(ByteMatrix input, int requestedWidth, int requestedHeight)
    {
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();

        int finalWidth = requestedWidth;
        int finalHeight = requestedHeight;

        int outputWidth = Math.max(finalWidth, inputWidth);
        int outputHeight = Math.max(finalHeight, inputHeight);

        // Both quotients are at least 1, since each output size is at least the input size.
        // Example: a 10x10 input requested at 25x30 gives multiple min(2, 3) = 2, left padding (25
        // - 20) / 2 = 2 and top padding (30 - 20) / 2 = 5.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);

        // Padding centers the scaled symbol within the requested dimensions.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output;

        // remove padding if requested width or height are too small
        if ((requestedHeight < inputHeight) || (requestedWidth < inputWidth))
        {
            leftPadding = 0;
            topPadding = 0;
            output = new BitMatrix(inputWidth, inputHeight);
        }
        else
        {
            output = new BitMatrix(finalWidth, finalHeight);
        }

        output.clear();
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple)
        {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple)
            {
                if (input.get(inputX, inputY) == 1)
                {
                    // Each set input module becomes a multiple-by-multiple block at its padded
                    // position.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * Lays the placed data bits into the full symbol. Each horizontal region gets a solid left
     * column and an alternating right column, and each vertical region gets an alternating top row
     * and a solid bottom row. The result is then scaled.
     */
    private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height)
    {
        int symbolDataWidth = symbolInfo.getSymbolDataWidth();
        int symbolDataHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        // matrixX and matrixY run ahead of dataX and dataY by the border cells already written.
        // Example: a data row 10 wide, split every 10 columns, fills 12 matrix columns.
        for (int dataY = 0; dataY < symbolDataHeight; dataY++)
        {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            if ((dataY % symbolInfo.matrixHeight) == 0)
            {
                matrixX = 0;
                for (int dataX = 0; dataX < (symbolInfo.getSymbolWidth()); dataX++)
                {
                    matrix.set(matrixX, matrixY, (dataX % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int dataX = 0; dataX < symbolDataWidth; dataX++)
            {
                // Fill the left edge with full 1
                if ((dataX % symbolInfo.matrixWidth) == 0)
                {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(dataX, dataY));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((dataX % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1))
                {
                    // Right-edge parity follows the data row and is set on even dataY.
                    matrix.set(matrixX, matrixY, (dataY % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((dataY % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1))
            {
                matrixX = 0;
                for (int i = 0; i < symbolInfo.getSymbolWidth(); i++)
                {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return scaleMatrix(matrix, width, height);
    }

    /**
     * Encodes {@code contents} into a {@link BitMatrix} of dimensions {@code width} by {@code
     * height}.
     * <p>
     * Only the {@link EncodeHintType#DATA_MATRIX_SHAPE} hint is applied. The resulting image may
     * have additional padding if the dimensions do not match the barcode exactly.
     *
     * @param contents The contents to encode.
     * @param format   The barcode format to be generated. Can only be
     *                 {@link BarcodeFormat#DATA_MATRIX}.
     * @param width    The desired width in pixels. If the requested dimensions are larger than
     *                 the barcode requires, the barcode will be centered with extra padding. If
     *                 either requested dimension is smaller, the dimensions will be ignored.
     * @param height   The desired height in pixels. If the requested dimensions are larger than
     *                 the barcode requires, the barcode will be centered with extra padding. If
     *                 either requested dimension is smaller, the dimensions will be ignored.
     * @param hints    Additional parameters to supply to the encoder.
     * @return {@link BitMatrix} representing encoded barcode image.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
    {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints)
    {

        // A null contents string throws NullPointerException here, before any other check.
        if (contents.isEmpty())
        {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX)
        {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is accepted and yields the unscaled symbol, because either side is then smaller
        // than the symbol.
        if (width < 0 || height < 0)
        {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }

        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        if (hints != null)
        {
            // A value of any other type under this key fails the cast with ClassCastException; a
            // missing key keeps FORCE_NONE.
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null)
            {
                shape = requestedShape;
            }
        }

        // No minimum or maximum symbol size is applied
        String code = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);
        // The symbol size is chosen from the encoded length and the shape.
        SymbolInfo symbolInfo = SymbolInfo.lookup(code.length(), shape, null, null, true);

        String codewords = ErrorCorrection.encodeECC200(code, symbolInfo);

        DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        // buildMatrix reads bits from placement, so place() must run first.
        placement.place();

        return buildMatrix(placement, symbolInfo, width, height);
    }
}
