import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

	public class InsurancePanel extends JPanel {
	
		public final String BCBS = "Blue Cross Blue Shell";
		public final String CHC = "Community Health Choice";
		
		private JRadioButton bcbsRB, chcRB;
		private ButtonGroup bg;
		
		//constructor
		public InsurancePanel() {
			
			// Two rows, one per radio button.
			setLayout(new GridLayout(2,1));
			
			//button setup
			bcbsRB = new JRadioButton(BCBS, true);
			chcRB = new JRadioButton(CHC);
			
			bg = new ButtonGroup();
			bg.add(bcbsRB);
			bg.add(chcRB);
			
			//panel setup
			setBorder(BorderFactory.createTitledBorder("Insurance Company"));
			
			//add components to the panel
			add(bcbsRB);
			add(chcRB);
			
		} //end of constructor
		
		//make panel return correct value based on the given button input
		public String getInsurance() {
			// The group keeps one button selected and BCBS starts selected, so any state other
			// than BCBS yields CHC.
			return bcbsRB.isSelected() ? BCBS : CHC;
		} //end getInsurance
		
	} //end of insurance panel
