package CaldaTec;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Text field for whole numbers that filters typed keys by fieldType: '0', '+' or '-'.
 */
public class JIntField extends JTextField {

  /**
   * Unlike in the decimal fields, '.' is listed here, so no decimal point can be typed.
   */
  private String badchars = "`~!@#$%^&*()_+=\\|\"':;?/>.<,¤½§";
  private char fieldType = '0'; //0 für nur Zahlen, '+' für nur positive, '-' nur
  //für negative Zahlen

  //Der Standard Constructor
  public JIntField() { }

  public JIntField(int i) {
    setText(i + "");
  }

  //Dieser, wenn der User nur negative Zahlen wilk
  public JIntField(char t) {
    fieldType = t;
    if (fieldType == '-')
      setText("-");
  }

  //zum setzen einer Zahl, als wenn man den Constructor benutzen wollen würde
  public void setNumber(int i) {
    switch (fieldType) {
      case '0':
      case '+':
        setText(i + "");
        break;
      case '-':
        // The number replaces the text with a leading minus, so setting 7 or -7 gives "-7".
        setText("-" + Math.abs(i));
        break;
    }
  }

  //Nimmt den Text in der Komponente und wandelt es in einen int um. Falls sich kein
  //gültiger int in der nichts befindet wird 0, oder -0 zurückgegeben, je nachdem ob
  //der nur positive oder n&r negative Typ ist
  public int getNumber() {
    String s = getText();
    // A lone "-" becomes "-0" and empty text becomes "0", so parseInt accepts them. "-0" returns
    // 0.
    if (s.length() == 1 && s.charAt(0) == '-') {
      setText(s + "0");
      s = getText();
    }
    else if (s.length() == 0) {
      setText("0");
      s = getText();
    }
    if (fieldType == '-') {
      if (s.charAt(0) != '-' || !getText().equals("-0.0")) {
        if (s.length() > 1)
          ;
      }
    }
    // Text beyond the int range, such as "3000000000", makes parseInt throw NumberFormatException.
    return Integer.parseInt(s);
  }

  //einen Char der Liste von Zeichen hinzufügen, die nicht eingegeben werden dürfen
  public void addSpecialChar(char c) {
    // Characters already in the list are skipped.
    if (badchars.indexOf(c) <= -1)
      badchars += c;
  }

  //...oder mehrere hinzufügen
  public void addSpecialCharArray(char[] c) {
    if (c.length == 0)
      return;
    for (char b : c)
      if (badchars.indexOf(b) <= -1)
        badchars += b;
  }

  //Determines whether this is a valid key
  @Override
  public void processKeyEvent(KeyEvent ev) {
    char c = ev.getKeyChar();
    String s = getText();
    if (fieldType == '-') {
      if (s.length() == 0) {
        setText("-");
        return;
      }
      if (s.charAt(0) != '-') {
        ev.consume();
        setText("-" + s);
      }
    }
    if (Character.isLetter(c) && !ev.isAltDown() || badchars.indexOf(c) > -1) {
      ev.consume();
      return;
    }
    if (fieldType == '-') {
      if (s.length() == 0) {
        setText("-");
        return;
      }
      if (s.charAt(0) != '-') {
        ev.consume();
        setText("-" + s);
      }
    }
    if (Character.isLetter(c) && !ev.isAltDown() || badchars.indexOf(c) > -1){
      ev.consume();
      return;
    }
    // A minus is moved to the front, so "42" becomes "-42". If the text already starts with a
    // minus, the key is dropped.
    if (c == '-' && fieldType == '0') {
      if (s.length() == 0) {
        setText("-" + s);
        return;
      }
      if (s.charAt(0) == '-') {
        ev.consume();
      }
      else if (getDocument().getLength() > 0) {
        ev.consume();
        setText("-" + s);
      }
      else
        super.processKeyEvent(ev); //this will insert the minus
    }
    else if (c == '-' && fieldType == '+')
      ev.consume();
    else if (c == '-' && fieldType == '-')
      ev.consume();
    else
      super.processKeyEvent(ev);
  }
}
