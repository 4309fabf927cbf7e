/*
 * Parses one JSON object into a TextDocument using Lottie's JsonReader. Each name is matched
 * against JSON_NAMES, whose index selects the case that fills one local; unmatched names are
 * skipped together with their values. After the object closes, all locals are copied into a new
 * TextDocument. Keys that never appear keep their defaults: null strings and points, zero numbers
 * and colors, CENTER justification and strokeOverFill true. A repeated key keeps its last value.
 * parse keeps all state in locals, so the shared INSTANCE holds nothing between calls.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TextDocumentParser implements ValueParser {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    public static final CacheKeyDescriptor JSON_NAMES;

    static {
        // The array order is the contract with parse: index n here is case n in the switch, so
        // inserting a name shifts every later case.
        String[] strArr = new String[13];
        strArr[0] = "t";
        strArr[1] = "f";
        strArr[2] = "s";
        strArr[3] = "j";
        strArr[4] = "tr";
        strArr[5] = "lh";
        strArr[6] = "ls";
        strArr[7] = "fc";
        strArr[8] = "sc";
        strArr[9] = "sw";
        strArr[10] = "of";
        strArr[11] = "ps";
        strArr[12] = "sz";
        JSON_NAMES = CacheKeyDescriptor.of(strArr);
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) {
        jsonReader.beginObject();
        DocumentData$Justification defaultJustification = DocumentData$Justification.CENTER;
        DocumentData$Justification justification = defaultJustification;
        String str = null;
        String str2 = null;
        PointF pointF = null;
        PointF pointF2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        boolean z = true;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(JSON_NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    str2 = jsonReader.nextString();
                    break;
                case 2:
                    f2 = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int nextInt = jsonReader.nextInt();
                    // values outside the three known justifications fall back to center
                    if (nextInt <= 2 && nextInt >= 0) {
                        justification = DocumentData$Justification.values()[nextInt];
                    } else {
                        justification = defaultJustification;
                    }
                    break;
                case 4:
                    // The tr value is read with nextInt and stored as tracking, while every other
                    // numeric key is read as a double and narrowed to float.
                    i = jsonReader.nextInt();
                    break;
                case 5:
                    f3 = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    f4 = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    // Both color keys go through parseColor and are stored as ints.
                    i2 = ValueParser3.parseColor(jsonReader);
                    break;
                case 8:
                    i3 = ValueParser3.parseColor(jsonReader);
                    break;
                case 9:
                    f5 = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    z = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    // Both coordinates are multiplied by the scale f. Example: [10, 20] with f = 2
                    // gives the point (20, 40). endArray is called right after the second number,
                    // so the array is expected to hold exactly two.
                    pointF = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    pointF2 = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
                    jsonReader.endArray();
                    break;
                default:
                    // Names outside JSON_NAMES reach this branch; both the name and its value are
                    // skipped, so parsing continues at the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The object is finished before TextDocument is built, so the reader is positioned after
        // it when parse returns.
        TextDocument textDocument = new TextDocument();
        textDocument.text = str;
        textDocument.fontFamily = str2;
        textDocument.size = f2;
        textDocument.justification = justification;
        textDocument.tracking = i;
        textDocument.lineHeight = f3;
        textDocument.lineSpacing = f4;
        textDocument.fillColor = i2;
        textDocument.strokeColor = i3;
        textDocument.strokeWidth = f5;
        textDocument.strokeOverFill = z;
        textDocument.position = pointF;
        textDocument.boxSize = pointF2;
        return textDocument;
    }
}
