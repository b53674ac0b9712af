// Stand-in for UMP consent (com.google.android.ump.ConsentInformation): the consent state handed to a callback.
package com.google.android.ump;

/**
 * Empty here; in UMP, ConsentInformation is an interface with status and update methods.
 */
public class ConsentInformation {
}
