/*
 * Collects rows of cell values in a list and joins them into one string. Within that string cells
 * are separated by commas and rows by semicolons, and each non-null cell passes through
 * ValueEscaper. Rows are appended through addRow or addSingleValueRow, where null becomes an empty
 * row, and toCsvString reads them back. findFactory scans the same list under a lock, reading each
 * entry as a ClassAdapterPair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CsvRowBuilder {

    public final ArrayList rows;

    /**
     * Every type value leaves rows as a new empty list.
     */
    public CsvRowBuilder(int type) {
        switch (type) {
            case 1: {
                ArrayList<List> out = new ArrayList<>();
                this.rows = out;
                break;
            }
            case 2: {
                ArrayList<List> out = new ArrayList<>();
                this.rows = out;
                break;
            }
            default: {
                ArrayList<List> out = new ArrayList<>();
                this.rows = out;
                break;
            }
        }
    }

    /**
     * A null value adds an empty row rather than a row holding null; otherwise the row has exactly
     * one cell.
     */
    public void addSingleValueRow(String value) {
        List cell;
        if (value == null) {
            cell = Arrays.asList(new Object[0]);
        } else {
            cell = Arrays.asList(value);
        }
        addRow(cell);
    }

    public void addRow(List row) {
        List cell;
        if (row == null) {
            cell = Arrays.asList(new Object[0]);
        } else {
            cell = row;
        }
        this.rows.add(cell);
    }

    /**
     * With substituteEmpties false, trailing semicolons are trimmed: rows [a] and [] give "a;"
     * before trimming and "a" after. With true the separators stay.
     */
    public String toCsvString(boolean substituteEmpties) {
        String asciiExtChars = ValueEscaper.reservedChars;
        StringBuilder builder = new StringBuilder();
        boolean isFirstRow = true;
        for (List row : (ArrayList<List>) this.rows) {
            if (!isFirstRow) {
                builder.append(';');
            }
            boolean isFirstCell = true;
            for (Object cellValue : row) {
                if (!isFirstCell) {
                    builder.append(',');
                }
                // Null cells are written as the literal text null, without escaping.
                if (cellValue == null) {
                    builder.append("null");
                } else {
                    String valueStr = cellValue.toString();
                    ValueEscaper.appendEscaped(valueStr, builder, true);
                }
                isFirstCell = false;
            }
            isFirstRow = false;
        }
        if (substituteEmpties) {
            return builder.toString();
        }
        // Drop trailing row separators.
        int nonEmptyIndex = builder.length() - 1;
        while (true) {
            if (nonEmptyIndex >= 0) {
                if (builder.charAt(nonEmptyIndex) != ';') {
                    break;
                }
                nonEmptyIndex--;
            } else {
                nonEmptyIndex = -1;
                break;
            }
        }
        // When every character is a semicolon the index ends at -1, so the builder is cleared to
        // empty.
        builder.setLength(nonEmptyIndex + 1);
        return builder.toString();
    }

    /**
     * Returns the adapter of the first entry, in list order, whose class is the given type or a
     * supertype of it, or null when none matches.
     */
    public EncodeStrategyProvider findFactory(Class type) {
        synchronized (this) {
            int rowCount = this.rows.size();
            for (int i = 0; i < rowCount; i++) {
                ClassAdapterPair pair = (ClassAdapterPair) this.rows.get(i);
                if (pair.clazz.isAssignableFrom(type)) {
                    return pair.adapter;
                }
            }
            return null;
        }
    }
}
