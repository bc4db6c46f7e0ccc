/*
 * Linear interpolation of double arrays for property animation, element by element.
 */
package com.garlavia.util;

import android.animation.TypeEvaluator;

public class DoubleArrayEvaluator implements TypeEvaluator<double[]> {

    private double[] mArray;

    @Override
    public double[] evaluate(float fraction, double[] startValue, double[] endValue) {
        double[] array = (mArray == null ? new double[startValue.length] : mArray);

        for (int i = 0; i < array.length; i++) {
            // Fraction 0.25 from {0, 10} to {4, 30} gives {1, 15}.
            array[i] = (startValue[i] + ((endValue[i] - startValue[i]) * fraction));
        }

        return array;
    }
}
