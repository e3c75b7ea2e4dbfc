/*
 * Callbacks through which a circular progress view reports progress, resets and pointer-mode
 * changes.
 */
package com.tt.travel_and.weight.circularProgress;

public interface CircularProgressViewListener {

  void onProgressUpdate(float currentProgressPercent);
  void onProgressUpdateEnd(float currentProgressPercent);
  void onAnimationReset();
  void onModeChanged(boolean isPointerMode);
}
