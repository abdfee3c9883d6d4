package tech.jalviro.vsk2;

/**
 * Ids of the data binding variables declared in this app's layouts (adapter_loading_state:
 * presenter and state); 0 stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;

  public static final int state = 2;
}
