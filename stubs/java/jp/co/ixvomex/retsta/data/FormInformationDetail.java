// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a contact form's details.
package jp.co.ixvomex.retsta.data;

import java.io.Serializable;

public class FormInformationDetail implements Serializable {
}
