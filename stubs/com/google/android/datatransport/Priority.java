// Stand-in for Google's transport runtime (datatransport): an event's delivery priority.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
