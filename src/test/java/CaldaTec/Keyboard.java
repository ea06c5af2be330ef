package CaldaTec;

import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs work on the event dispatch thread and types keys into a field the way a
 * keyboard does, as KEY_PRESSED, KEY_TYPED and KEY_RELEASED through the field's processKeyEvent.
 */
final class Keyboard {

  private Keyboard() { }

  static <T> T onEdt(Callable<T> work) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(work.call());
      } catch (Exception e) {
        failure.set(e);
      }
    });
    if (failure.get() != null)
      throw failure.get();
    return result.get();
  }

  //types each char of keys and returns the text the field shows afterwards
  static String type(JIntField field, String keys) throws Exception {
    return type(field, field::processKeyEvent, keys);
  }

  static String type(JFloatField field, String keys) throws Exception {
    return type(field, field::processKeyEvent, keys);
  }

  static String type(JDoubleField field, String keys) throws Exception {
    return type(field, field::processKeyEvent, keys);
  }

  private static String type(JTextField field, Consumer<KeyEvent> process, String keys)
      throws Exception {
    return onEdt(() -> {
      for (char c : keys.toCharArray()) {
        int code = KeyEvent.getExtendedKeyCodeForChar(c);
        long when = System.currentTimeMillis();
        process.accept(new KeyEvent(field, KeyEvent.KEY_PRESSED, when, 0, code, c));
        process.accept(new KeyEvent(field, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, c));
        process.accept(new KeyEvent(field, KeyEvent.KEY_RELEASED, when, 0, code, c));
      }
      return field.getText();
    });
  }
}
