package s.a;

import java.util.ArrayList;

/**
 * Stand-in for the minified permission library's result callback.
 */
public interface b {

    void a(ArrayList<c> granted, ArrayList<c> denied, ArrayList<c> permanentlyDenied, ArrayList<c> ignored);
}
