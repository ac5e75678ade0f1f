package app.ui;

/**
 * Listener that does nothing.
 */
public final class NoOpCallback implements f2.b_2 {

  /**
   * The int argument is ignored.
   */
  public NoOpCallback(int i) {}
}
