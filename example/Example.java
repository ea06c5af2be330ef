/*
 * Builds a window with a JIntField made with '+', a JFloatField made with '-', a JDoubleField made
 * with no argument, and a button stacked in one column; pressing the button prints the three
 * getNumber results, separated by spaces, on one line.
 */
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import CaldaTec.JDoubleField;
import CaldaTec.JFloatField;
import CaldaTec.JIntField;

/**
 * Opens a window with one field of each kind; the button prints their numbers on one line.
 */
public class Example {

  public static void main(String[] args) {
    // Swing components are built and shown on the event dispatch thread.
    SwingUtilities.invokeLater(() -> {
      JIntField ints = new JIntField('+');
      JFloatField floats = new JFloatField('-');
      JDoubleField doubles = new JDoubleField();
      JButton print = new JButton("Print numbers");
      print.addActionListener(e -> System.out.println(
          ints.getNumber() + " " + floats.getNumber() + " " + doubles.getNumber()));
      JFrame frame = new JFrame("Number fields");
      // Zero rows and one column stacks any number of components vertically.
      frame.setLayout(new GridLayout(0, 1));
      frame.add(ints);
      frame.add(floats);
      frame.add(doubles);
      frame.add(print);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.pack();
      frame.setVisible(true);
    });
  }
}
