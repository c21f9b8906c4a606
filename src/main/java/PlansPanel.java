import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

	public class PlansPanel extends JPanel {
		
		public final String MARKETPLACE = "Individual & Family Plans";
		public final String MEDICARE = "Medicare";
		public final String MEDICAID = "Medicaid";
		
		private JRadioButton marketRB, medicareRB, medicaidRB;
		private ButtonGroup bg;
		
		//constructor
		public PlansPanel() {
			
			// Three rows, one per radio button; marketRB starts selected and the group keeps
			// exactly one selected.
			setLayout(new GridLayout(3, 1));
			
			//button setup
			marketRB = new JRadioButton(MARKETPLACE, true);
			medicareRB = new JRadioButton(MEDICARE);
			medicaidRB = new JRadioButton(MEDICAID);
			
			bg = new ButtonGroup();
			bg.add(marketRB);
			bg.add(medicareRB);
			bg.add(medicaidRB);
			
			//panel setup
			setBorder(BorderFactory.createTitledBorder("Plans"));
			
			//add components to the panel
			add(marketRB);
			add(medicareRB);
			add(medicaidRB);
			
		} //end of constructor
		
		//make panel return correct value based on the given button input
		public String getPlans() {
			// Checked in order; when neither of the first two is selected the result is MEDICAID,
			// so a fourth button needs its own branch here.
			return marketRB.isSelected() ? MARKETPLACE : medicareRB.isSelected() ? MEDICARE: MEDICAID;
		} //end getPlans()
	
	} //end of plans panel
