/*
 * Maps one character at a time to one or more small values for the TextEncoder base class,
 * returning how many values were appended. Space, digits and lowercase letters need one value.
 * Other characters below 128 get a leading value of 0, 1 or 2 followed by their index within a
 * group. Characters from 128 up get a fixed prefix plus the mapping of the character minus 128.
 */
package text.encoding;

final class ExtendedAsciiEncoder extends TextEncoder {
  @Override
  int encodeChar(char ch, StringBuilder result) {
    int bytesConsumed;
    if (ch == ' ') {
      result.append((char) 3);
      bytesConsumed = 1;
    } else if (ch >= '0' && ch <= '9') {
      result.append((char) (ch - 44));
      bytesConsumed = 1;
    } else if (ch >= 'a' && ch <= 'z') {
      result.append((char) (ch - 83));
      bytesConsumed = 1;
    } else if (ch <= 31) { // ASCII non printable characters
      result.append((char) 0);
      result.append(ch);
      bytesConsumed = 2;
    } else if (ch <= 47) { // !"#$%&'()*+,-./
      result.append((char) 1);
      result.append((char) (ch - 33));
      bytesConsumed = 2;
    } else if (ch <= 64) { // :;<=>?@
      result.append((char) 1);
      result.append((char) (ch - 58 + 15));
      bytesConsumed = 2;
    } else if (ch >= 91 && ch <= 95) { // [\]^_
      result.append((char) 1);
      result.append((char) (ch - 91 + 22));
      bytesConsumed = 2;
    } else if (ch == 96) { // `
      result.append((char) 2);
      result.append((char) (ch - 96));
      bytesConsumed = 2;
    } else if (ch >= 65 && ch <= 90) { // A-Z
      result.append((char) 2);
      result.append((char) (ch - 65 + 1));
      bytesConsumed = 2;
    } else if (ch <= 127) { // {|}~
      result.append((char) 2);
      result.append((char) (ch - 123 + 27));
      bytesConsumed = 2;
    } else { // ASCII extended character
      result.append("\1\36");
      // For example char 193 becomes the prefix followed by 2, 1 (the mapping of 'A'), and the
      // method returns 4.
      bytesConsumed = encodeChar((char) (ch - 128), result) + 2;
    }
    return bytesConsumed;
  }

  @Override
  public int maxOutputLength() {
    return 2;
  }
}
