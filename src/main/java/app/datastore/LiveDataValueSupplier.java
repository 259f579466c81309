package app.datastore;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.k_2;

import runtime.LambdaBase;

import app.functional.ResultSupplier;

import core.StateFlowHolder;

import extras.EmptyValue;

/**
 * Each call reads the holder's current value, so results follow later changes to it. Odd kinds and
 * the default need that value to be a k_2 as well.
 */
public final class LiveDataValueSupplier extends LambdaBase implements ResultSupplier {

    public final int kind;

    public final Object lazy;

    public LiveDataValueSupplier(StateFlowHolder stateFlowHolder, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = stateFlowHolder;
    }

    @Override
    public final Object compute() {
        int kind = this.kind;
        Object obj = this.lazy;
        switch (kind) {
            case 0:
                // The value must be a g0_2 here; any other type fails the cast.
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            case 1: {
                g0_2 value = (g0_2) ((StateFlowHolder) obj).getValue();
                // A value that is not a k_2 yields EmptyValue.INSTANCE instead of failing.
                k_2 defaultsOwner = value instanceof k_2 ? (k_2) value : null;
                return defaultsOwner != null ? defaultsOwner.d() : EmptyValue.INSTANCE;
            }
            case 2:
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            case 3: {
                g0_2 value2 = (g0_2) ((StateFlowHolder) obj).getValue();
                k_2 defaultsOwner2 = value2 instanceof k_2 ? (k_2) value2 : null;
                return defaultsOwner2 != null ? defaultsOwner2.d() : EmptyValue.INSTANCE;
            }
            case 4:
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            case 5: {
                g0_2 value3 = (g0_2) ((StateFlowHolder) obj).getValue();
                k_2 defaultsOwner3 = value3 instanceof k_2 ? (k_2) value3 : null;
                return defaultsOwner3 != null ? defaultsOwner3.d() : EmptyValue.INSTANCE;
            }
            case 6:
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            case 7: {
                g0_2 value4 = (g0_2) ((StateFlowHolder) obj).getValue();
                k_2 defaultsOwner4 = value4 instanceof k_2 ? (k_2) value4 : null;
                return defaultsOwner4 != null ? defaultsOwner4.d() : EmptyValue.INSTANCE;
            }
            case 8:
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            case 9: {
                g0_2 value5 = (g0_2) ((StateFlowHolder) obj).getValue();
                k_2 defaultsOwner5 = value5 instanceof k_2 ? (k_2) value5 : null;
                return defaultsOwner5 != null ? defaultsOwner5.d() : EmptyValue.INSTANCE;
            }
            case 10:
                return ((g0_2) ((StateFlowHolder) obj).getValue()).e();
            default: {
                g0_2 value6 = (g0_2) ((StateFlowHolder) obj).getValue();
                k_2 defaultsOwner6 = value6 instanceof k_2 ? (k_2) value6 : null;
                return defaultsOwner6 != null ? defaultsOwner6.d() : EmptyValue.INSTANCE;
            }
        }
    }
}
