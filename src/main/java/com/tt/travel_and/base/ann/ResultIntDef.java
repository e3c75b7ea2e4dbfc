package com.tt.travel_and.base.ann;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Result codes of the screen result protocol. The code tells how the value under the extra
 * "result_flag" is stored in the result intent.
 */
@IntDef({ResultIntDef.RESULT_STRING, ResultIntDef.RESULT_PARCELABLE,
        ResultIntDef.RESULT_SERIALIZABLE, ResultIntDef.RESULT_PARCELABLE_LIST})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
public @interface ResultIntDef {
    /**
     * A String extra.
     */
    int RESULT_STRING = 4609;
    /**
     * A Parcelable extra.
     */
    int RESULT_PARCELABLE = 4610;
    /**
     * A Serializable extra.
     */
    int RESULT_SERIALIZABLE = 4611;
    /**
     * An ArrayList of Parcelable extra.
     */
    int RESULT_PARCELABLE_LIST = 4612;
}
