/*
 * Holds one row of a linear system as variable = constantValue + the sum of coefficient times
 * variable, with the terms kept in an ArrayLinkedVariables. The createRow methods fill a fresh row
 * as 0 = constant + terms; pivot then solves it for one variable, and updateFromRow and
 * removeVariable rewrite it as other variables get definitions or become synonyms, flagging the
 * row and system solved when its terms run out.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

public class ArrayLinearRow {
    public SolverVariable variable = null;
    public float constantValue = 0.0f;
    public final ArrayList variables = new ArrayList();
    public final ArrayLinkedVariables coefficients;
    public boolean isSolved = false;

    public ArrayLinearRow(AppSettings settings) {
        this.coefficients = new ArrayLinkedVariables(this, settings);
    }

    /**
     * Adds two error variables created with the same sign, one at +1 and one at -1, so the row
     * gains the pair e1 - e2.
     */
    public final void addSingleError(LinearSystem solver, int sign) {
        this.coefficients.setVariable(solver.createErrorVariable(sign), 1.0f);
        this.coefficients.setVariable(solver.createErrorVariable(sign), -1.0f);
    }

    /**
     * A negative margin is negated and every sign flipped, which multiplies the equation by -1 and
     * keeps constantValue non-negative: i = 5 gives 0 = 5 - variable + variableB + slack, i = -5
     * gives 0 = 5 + variable - variableB - slack. A zero margin leaves constantValue as it was.
     */
    public final void createRowGreaterThan(SolverVariable variable, SolverVariable variableB, SolverVariable slack, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i = i * (-1);
                i2 = 1;
            }
            this.constantValue = i;
        }
        ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
        if (i2 == 0) {
            arrayLinkedVariables.setVariable(variable, -1.0f);
            arrayLinkedVariables.setVariable(variableB, 1.0f);
            arrayLinkedVariables.setVariable(slack, 1.0f);
        } else {
            arrayLinkedVariables.setVariable(variable, 1.0f);
            arrayLinkedVariables.setVariable(variableB, -1.0f);
            arrayLinkedVariables.setVariable(slack, -1.0f);
        }
    }

    /**
     * Same as createRowGreaterThan but with the slack's sign reversed: i = 5 gives 0 = 5 -
     * variable + variableB - slack.
     */
    public final void createRowLowerThan(SolverVariable variable, SolverVariable variableB, SolverVariable slack, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i = i * (-1);
                i2 = 1;
            }
            this.constantValue = i;
        }
        ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
        if (i2 == 0) {
            arrayLinkedVariables.setVariable(variable, -1.0f);
            arrayLinkedVariables.setVariable(variableB, 1.0f);
            arrayLinkedVariables.setVariable(slack, -1.0f);
        } else {
            arrayLinkedVariables.setVariable(variable, 1.0f);
            arrayLinkedVariables.setVariable(variableB, -1.0f);
            arrayLinkedVariables.setVariable(slack, 1.0f);
        }
    }

    public SolverVariable pickPivot(boolean[] excludedVariables) {
        return pickPivotCandidate(excludedVariables, null);
    }

    public boolean isEmpty() {
        // True only for a row with no defined variable, a zero constant and no stored terms.
        return this.variable == null && this.constantValue == 0.0f && this.coefficients.getSize() == 0;
    }

    // Picks the slack or error variable with the most negative coefficient.
    public final SolverVariable pickPivotCandidate(boolean[] excludedVariables, SolverVariable exclude) {
        ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
        int size = arrayLinkedVariables.getSize();
        SolverVariable candidate = null;
        float lowestCoefficient = 0.0f;
        for (int i = 0; i < size; i++) {
            float value = arrayLinkedVariables.getValueAt(i);
            if (value < 0.0f) {
                SolverVariable variable = arrayLinkedVariables.getVariable(i);
                // excludedVariables is indexed by variable id, so it must cover every id in the
                // row; the exclude variable is also skipped.
                if ((excludedVariables == null || !excludedVariables[variable.id]) && variable != exclude) {
                    SolverVariable$Type type = variable.type;
                    // Strict comparison keeps the first of equal coefficients: with slack -2,
                    // error -3 and an unrestricted -5, the error at -3 wins. Returns null if no
                    // slack or error term is negative.
                    if ((type == SolverVariable$Type.SLACK || type == SolverVariable$Type.ERROR) && value < lowestCoefficient) {
                        lowestCoefficient = value;
                        candidate = variable;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Solves the row for v; a current defined variable first moves back into the terms at -1,
     * turning x = c + terms into 0 = c + terms - x. Example: 0 = 6 + 2a - 3v removes v at -3,
     * value is 3, and the row becomes v = 2 + 0.667a.
     */
    public final void pivot(SolverVariable v) {
        SolverVariable solverVariable = this.variable;
        ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
        if (solverVariable != null) {
            arrayLinkedVariables.setVariable(solverVariable, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float value = arrayLinkedVariables.removeVariable(v, true) * -1.0f;
        this.variable = v;
        // A coefficient of exactly -1 needs no scaling; a coefficient of 0 would make value zero
        // and the division below give infinities or NaN.
        if (value == 1.0f) {
            return;
        }
        this.constantValue /= value;
        int index = arrayLinkedVariables.head;
        int i = 0;
        while (index != -1 && i < arrayLinkedVariables.size) {
            float[] fArr = arrayLinkedVariables.values;
            fArr[index] = fArr[index] / value;
            index = arrayLinkedVariables.nextIndices[index];
            i++;
        }
    }

    // Replaces a synonym variable by its delta in the constant.
    public final void removeVariable(LinearSystem system, SolverVariable variable, boolean removeFromRows) {
        // Non-synonym variables leave the row untouched. Example: coefficient 2 and synonymDelta 3
        // add 6 to constantValue before the term is dropped.
        if (variable.isSynonym) {
            ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
            this.constantValue += variable.synonymDelta * arrayLinkedVariables.getVariableValue(variable);
            arrayLinkedVariables.removeVariable(variable, removeFromRows);
            if (removeFromRows) {
                variable.removeFromRow(this);
            }
            if (arrayLinkedVariables.getSize() == 0) {
                this.isSolved = true;
                system.hasSolvedRow = true;
            }
        }
    }

    // Substitutes the definition row for its variable in this row.
    public void updateFromRow(LinearSystem system, ArrayLinearRow definition, boolean removeFromRows) {
        ArrayLinearRow arrayLinearRow = definition;
        ArrayLinkedVariables arrayLinkedVariables = this.coefficients;
        // The amount must be read before the variable is removed. Example: x = 1 + 2y with
        // definition y = 4 + 3z gives amount 2, then x = 9 + 6z.
        float amount = arrayLinkedVariables.getVariableValue(arrayLinearRow.variable);
        arrayLinkedVariables.removeVariable(arrayLinearRow.variable, removeFromRows);
        ArrayLinkedVariables arrayLinkedVariables2 = arrayLinearRow.coefficients;
        int size = arrayLinkedVariables2.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = arrayLinkedVariables2.getVariable(i);
            arrayLinkedVariables.addVariable(variable, arrayLinkedVariables2.getVariableValue(variable) * amount, removeFromRows);
        }
        this.constantValue += amount * arrayLinearRow.constantValue;
        if (removeFromRows) {
            arrayLinearRow.variable.removeFromRow(this);
        }
        // Unlike removeVariable, a row without a defined variable is not marked solved here.
        if (this.variable != null && arrayLinkedVariables.getSize() == 0) {
            this.isSolved = true;
            system.hasSolvedRow = true;
        }
    }

    @Override
    public String toString() {
        // Prints head = constant + terms, skipping null variables and zero coefficients and
        // omitting a coefficient of 1: no variable, constant 0, terms -1 a and 2 b give "0 = - a +
        // 2.0 b".
        String head = this.variable == null ? "0" : "" + this.variable;
        String result = head + " = ";
        float f = this.constantValue;
        boolean hasTerms = f != 0.0f;
        boolean nextHasTerms = true;
        if (hasTerms) {
            result = result + f;
            hasTerms = true;
        }
        int size = this.coefficients.getSize();
        int i = 0;
        while (i < size) {
            SolverVariable variable = this.coefficients.getVariable(i);
            if (variable == null) {
                nextHasTerms = hasTerms;
            } else {
                float f2 = this.coefficients.getValueAt(i);
                if (f2 == 0.0f) {
                    nextHasTerms = hasTerms;
                } else {
                    String name = variable.toString();
                    if (hasTerms) {
                        if (f2 > 0.0f) {
                            result = result.concat(" + ");
                        } else {
                            result = result.concat(" - ");
                            f2 *= -1.0f;
                        }
                    } else if (f2 < 0.0f) {
                        result = result.concat("- ");
                        f2 *= -1.0f;
                    }
                    result = f2 == 1.0f ? result.concat(name) : result + f2 + " " + name;
                    nextHasTerms = true;
                }
            }
            i++;
            hasTerms = nextHasTerms;
        }
        // If nothing was printed after the equals sign, 0.0 is appended so the right side is never
        // blank.
        return !hasTerms ? result.concat("0.0") : result;
    }
}
