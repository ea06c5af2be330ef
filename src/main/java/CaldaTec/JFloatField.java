package CaldaTec;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Text field that filters typed keys by fieldType: '0' accepts either sign, '+' drops the minus
 * key, and '-' keeps a leading minus.
 */
public class JFloatField extends JTextField {

  /**
   * These characters are dropped while typing. '.' and '-' are left out so the checks in
   * processKeyEvent can handle them.
   */
  private String badchars = "`~!@#$%^&*()_+=\\|\"':;?/><,¤½§";
  private char fieldType = '0'; //0 für nur Zahlen, '+' für nur positive, '-' nur
  //für negative Zahlen

  //der Standard Constructor
  public JFloatField() { }

  public JFloatField(float f) {
    setText(f + "");
  }

  //Oder dieser, wenn der User nur negative Zahlen wilk
  public JFloatField(char t) {
    fieldType = t;
    if (fieldType == '-')
      setText("-");
  }

  //zum setzen einer Zahl, als wenn man den Constructor benutzen wollen würde
  public void setNumber(Float i) {
    // A '0' or '+' field shows the number as it is.
    switch (fieldType) {
      case '0':
      case '+':
        setText(i + "");
        break;
      case '-':
        // The number replaces the text with a leading minus, so 2.5f or -2.5f gives "-2.5".
        setText("-" + Math.abs(i));
        break;
    }
  }

  //Nimmt den Text in der Komponente und wandelt es in einen float um. Falls sich kein
  //gültiger float in der nichts befindet wird 0, oder -0 zurückgegeben, je nachdem ob
  //der nur positive oder n&r negative Typ ist
  public float getNumber() {
    String s = getText();
    // A lone "-", empty text or a lone "." becomes text that parseFloat accepts, and the field
    // shows it. For example, "" becomes "0" and returns 0.0f.
    if (s.length() == 1 && s.charAt(0) == '-') {
      setText(s + "0");
      s = getText();
    }
    else if (s.length() == 0) {
      setText("0");
      s = getText();
    }
    else if (s.length() == 1 && s.charAt(0) == '.') {
      setText("0");
      s = getText();
    }
    if (fieldType == '-' || fieldType == '0') {
      if (s.charAt(0) != '-' || !getText().equals("-0.0")) {
        if (s.length() > 1 && s.charAt(1) == '.')
          s += "0";
        else if (s.length() > 1)
          ;
      }
    }
    return Float.parseFloat(s);
  }

  //einen Char der Liste von Zeichen hinzufügen, die nicht eingegeben werden dürfen
  public void addSpecialChar(char c) {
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
    // && binds before ||, so a letter passes only with Alt held, while any char in badchars is
    // always dropped.
    if (Character.isLetter(c) && !ev.isAltDown() || badchars.indexOf(c) > -1){
      ev.consume();
      return;
    }
    // A minus is moved to the front, so "3" becomes "-3". If the text already starts with a minus,
    // the key is dropped.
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
    // A second '.' is rejected by restoring the text from before the key.
    if (c == '.') {
      //"the decimal point can occur once in the string and is only valid if
      //it is not in the exponent.", not totally true
      if (s.length() == 0)
        super.processKeyEvent(ev);
      else {
        for (int i = 0; i < s.length(); i++) {
          if (s.charAt(i) == '.') {
            ev.consume();
            setText(s);
            return;
          }
        }
      }
      super.processKeyEvent(ev);
    }
    else
      super.processKeyEvent(ev);
  }
}
