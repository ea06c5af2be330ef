/*
 * Tests the number fields by feeding keys through Keyboard.type and then checking the text the
 * field shows or the value getNumber and setNumber give. Each case runs on a newly made field
 * whose text starts empty. The cases cover which typed chars are kept, how the '+' and '-'
 * constructor chars steer the sign, how unparsable text is read and rewritten, and how added
 * special chars are dropped.
 */
package CaldaTec;

import static CaldaTec.Keyboard.onEdt;
import static CaldaTec.Keyboard.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Each job is tried on every class that offers it, since each class has its own copy of the code.
 * Fields are made on the event dispatch thread, as Swing wants, so the caret follows setText.
 */
class NumberFieldsTest {

  @Test
  void typingKeepsDigitsAndFollowsTheFieldType() throws Exception {
    // onEdt builds the field on the event dispatch thread and hands it back to the test thread.
    JIntField i = onEdt(JIntField::new);
    JFloatField f = onEdt(JFloatField::new);
    JDoubleField d = onEdt(JDoubleField::new);
    //letters and listed chars are dropped, '-' moves to the front once, a second one is dropped
    assertEquals("-12", type(i, "1a§.2--"));
    // No '.' is typed here, because float and double fields keep it as a decimal point while the
    // int field above drops it.
    assertEquals("-12", type(f, "1a§2--"));
    assertEquals("-12", type(d, "1a§2--"));
    JIntField iPlus = onEdt(() -> new JIntField('+'));
    JFloatField fPlus = onEdt(() -> new JFloatField('+'));
    JDoubleField dPlus = onEdt(() -> new JDoubleField('+'));
    // A '+' field drops a typed minus, so "-3" leaves "3".
    assertEquals("3", type(iPlus, "-3"));
    assertEquals("3", type(fPlus, "-3"));
    assertEquals("3", type(dPlus, "-3"));
    JIntField iMinus = onEdt(() -> new JIntField('-'));
    JFloatField fMinus = onEdt(() -> new JFloatField('-'));
    JDoubleField dMinus = onEdt(() -> new JDoubleField('-'));
    // In a '-' field a minus typed after the digits still ends up leading, so "4-" shows "-4".
    assertEquals("-4", type(iMinus, "4-"));
    assertEquals("-4", type(fMinus, "4-"));
    assertEquals("-4", type(dMinus, "4-"));
  }

  @Test
  void aSecondDecimalPointIsDropped() throws Exception {
    JFloatField f = onEdt(JFloatField::new);
    JDoubleField d = onEdt(JDoubleField::new);
    // The first point in "1.5." is kept and the trailing one is dropped.
    assertEquals("1.5", type(f, "1.5."));
    assertEquals("1.5", type(d, "1.5."));
  }

  @Test
  void getNumberReadsTheTextAndRewritesTextThatDoesNotParse() throws Exception {
    JIntField i = onEdt(JIntField::new);
    type(i, "42");
    assertEquals(42, i.getNumber());
    JIntField iEmpty = onEdt(JIntField::new);
    // With nothing typed, the empty text reads as 0 and the field then shows "0".
    assertEquals(0, iEmpty.getNumber());
    assertEquals("0", iEmpty.getText());
    JIntField iMinus = onEdt(() -> new JIntField('-'));
    // A '-' field with nothing typed reads 0 but shows "-0".
    assertEquals(0, iMinus.getNumber());
    assertEquals("-0", iMinus.getText());
    JIntField iTooBig = onEdt(JIntField::new);
    type(iTooBig, "3000000000");
    // The value is above the int maximum of 2147483647, so reading it throws.
    assertThrows(NumberFormatException.class, iTooBig::getNumber);

    JFloatField f = onEdt(JFloatField::new);
    type(f, "-2.5");
    assertEquals(-2.5f, f.getNumber());
    JFloatField fEmpty = onEdt(JFloatField::new);
    assertEquals(0f, fEmpty.getNumber());
    assertEquals("0", fEmpty.getText());
    JFloatField fMinus = onEdt(JFloatField::new);
    type(fMinus, "-");
    // A lone minus reads as negative zero; JUnit compares floats by bit pattern, so this is told
    // apart from 0f.
    assertEquals(-0.0f, fMinus.getNumber());
    assertEquals("-0", fMinus.getText());
    JFloatField fMinusPoint = onEdt(JFloatField::new);
    type(fMinusPoint, "-.");
    assertEquals(-0.0f, fMinusPoint.getNumber());
    JFloatField fPoint = onEdt(JFloatField::new);
    type(fPoint, ".");
    // A lone point reads as 0 and is rewritten to "0".
    assertEquals(0f, fPoint.getNumber());
    assertEquals("0", fPoint.getText());

    JDoubleField d = onEdt(() -> new JDoubleField('-'));
    type(d, "2.5");
    // The '-' field makes the typed "2.5" read as -2.5.
    assertEquals(-2.5, d.getNumber());
    JDoubleField dEmpty = onEdt(JDoubleField::new);
    assertEquals(0.0, dEmpty.getNumber());
    assertEquals("0", dEmpty.getText());
    JDoubleField dMinus = onEdt(() -> new JDoubleField('-'));
    assertEquals(-0.0, dMinus.getNumber());
    assertEquals("-0", dMinus.getText());
    JDoubleField dMinusPoint = onEdt(JDoubleField::new);
    type(dMinusPoint, "-.");
    assertEquals(-0.0, dMinusPoint.getNumber());
    JDoubleField dPoint = onEdt(JDoubleField::new);
    type(dPoint, ".");
    assertEquals(0.0, dPoint.getNumber());
    assertEquals("0", dPoint.getText());
  }

  @Test
  void setNumberReplacesTheTextWithTheNumber() throws Exception {
    JIntField i = onEdt(JIntField::new);
    JFloatField f = onEdt(JFloatField::new);
    // The double constructor takes a starting number, which setNumber replaces.
    JDoubleField d = onEdt(() -> new JDoubleField(1.5));
    i.setNumber(-5);
    f.setNumber(-5f);
    d.setNumber(-5.0);
    assertEquals("-5", i.getText());
    // Float and double text keeps a ".0" while int text does not.
    assertEquals("-5.0", f.getText());
    assertEquals("-5.0", d.getText());
    //a '-' field shows a leading minus for either sign, in place of what it held
    JIntField iMinus = onEdt(() -> new JIntField('-'));
    JFloatField fMinus = onEdt(() -> new JFloatField('-'));
    JDoubleField dMinus = onEdt(() -> new JDoubleField('-'));
    iMinus.setNumber(7);
    fMinus.setNumber(7f);
    dMinus.setNumber(7.0);
    assertEquals("-7", iMinus.getText());
    assertEquals("-7.0", fMinus.getText());
    assertEquals("-7.0", dMinus.getText());
    iMinus.setNumber(-3);
    fMinus.setNumber(-3f);
    dMinus.setNumber(-3.0);
    // Setting a negative number on a '-' field reads back the same negative value.
    assertEquals(-3, iMinus.getNumber());
    assertEquals(-3f, fMinus.getNumber());
    assertEquals(-3.0, dMinus.getNumber());
  }

  @Test
  void addedSpecialCharsAreDropped() throws Exception {
    JIntField i = onEdt(JIntField::new);
    JFloatField f = onEdt(JFloatField::new);
    JDoubleField d = onEdt(JDoubleField::new);
    // Each added char, whether added one at a time or from an array, is then dropped when typed.
    i.addSpecialChar('5');
    f.addSpecialChar('5');
    d.addSpecialChar('5');
    i.addSpecialCharArray(new char[] {'7', '8'});
    f.addSpecialCharArray(new char[] {'7', '8'});
    d.addSpecialCharArray(new char[] {'7', '8'});
    // Of "15789" only 1 and 9 are kept.
    assertEquals("19", type(i, "15789"));
    assertEquals("19", type(f, "15789"));
    assertEquals("19", type(d, "15789"));
  }
}
