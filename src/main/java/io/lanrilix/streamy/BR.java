/*
 * Bindable variable ids; DataBinderMapperImpl's reverse table maps each number back to the same
 * name.
 */
package io.lanrilix.streamy;

public class BR {
  public static final int _all = 0;

  public static final int location_data = 3;

  public static final int main_fragment = 5;

  public static final int top_row = 1;

  public static final int trend_adapter = 2;

  public static final int trend_row = 4;
}
