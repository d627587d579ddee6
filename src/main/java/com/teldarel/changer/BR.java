/*
 * Holds integer ids for binding properties; the mapper's InnerBrLookup names them.
 */
package com.teldarel.changer;

public class BR {
  public static final int _all = 0;

  public static final int foo = 1;
}
