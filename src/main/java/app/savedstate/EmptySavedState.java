package app.savedstate;

/** The saved state that stands for "no parent state". */
public final class EmptySavedState extends SavedStateBase {
}
