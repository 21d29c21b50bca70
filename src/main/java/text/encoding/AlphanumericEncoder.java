/*
 * Encodes digits, capital letters and four symbols as one value each, writes them in groups of
 * three, and drops back to mode 0 when a look-ahead favours another mode. finish then rewinds by
 * the buffered values and closes the run.
 */
package text.encoding;

final class AlphanumericEncoder extends TextEncoder {

  @Override
  public void encode(EncodeContext context) {
    StringBuilder result = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char ch = context.getCurrentChar();
      context.pos++;
      encodeChar(ch, result);
      if (result.length() % 3 == 0) {
        writeNextTriplet(context, result);
        // maxOutputLength() doubles as this encoder's mode number here: it is passed as the
        // current mode and compared with the look-ahead's choice.
        int newMode = CodecUtils.lookAheadTest(context.getMessage(), context.pos, maxOutputLength());
        // Fall back to mode 0 once the look-ahead prefers another mode
        if (newMode != maxOutputLength()) {
          context.signalEncoderChange(0);
          break;
        }
      }
    }
    finish(context, result);
  }

  @Override
  int encodeChar(char ch, StringBuilder result) {
    if (ch == '\r') {
      result.append((char) 0);
    } else if (ch == '*') {
      result.append((char) 1);
    } else if (ch == '>') {
      result.append((char) 2);
    } else if (ch == ' ') {
      result.append((char) 3);
    } else if (ch >= '0' && ch <= '9') {
      // Gives 4 to 13 for '0' to '9' and, below, 14 to 39 for 'A' to 'Z'; e.g. "A1" becomes 14, 5.
      result.append((char) (ch - 44));
    } else if (ch >= 'A' && ch <= 'Z') {
      result.append((char) (ch - 65 + 14));
    } else {
      CodecUtils.illegalCharacter(ch);
    }
    return 1;
  }

  @Override
  public int maxOutputLength() {
    return 3;
  }

  @Override
  void finish(EncodeContext context, StringBuilder result) {
    context.updateSymbolInfo();
    int availableDataCapacity = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
    int length = result.length();
    // Steps back one position per value still held in result, since encodeChar appends exactly one
    // value per character.
    context.pos -= length;

    // Write the unlatch codeword unless the remaining characters exactly fill the symbol
    if (context.getRemainingCharacters() > 1
        || availableDataCapacity > 1
        || context.getRemainingCharacters() != availableDataCapacity) {
      context.writeCodeword((char) 254);
    }

    if (context.getNewEncoding() < 0) {
      context.signalEncoderChange(0);
    }
  }
}
