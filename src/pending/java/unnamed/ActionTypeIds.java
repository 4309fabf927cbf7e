/*
 * Gives letter names to long values read from PaletteTokens. Most names copy one token directly,
 * while ten reuse a constant declared earlier in the class, so several names share one value.
 */
package unnamed;

public abstract class   ActionTypeIds {

    /**
     * constantA through constantK each copy a different token, in an order unrelated to the
     * letters: constantA takes tokenO, constantB takes tokenC.
     */
    public static final long constantA  = PaletteTokens.tokenO;
    public static final long constantB  = PaletteTokens.tokenC;
    public static final long constantC  = PaletteTokens.tokenD;
    public static final long constantD  = PaletteTokens.tokenM;
    public static final long constantE  = PaletteTokens.tokenX;
    public static final long constantF  = PaletteTokens.tokenH;
    public static final long constantG  = PaletteTokens.tokenF;
    public static final long constantH  = PaletteTokens.tokenB;
    public static final long constantI  = PaletteTokens.tokenA;
    public static final long constantJ  = PaletteTokens.tokenU;
    public static final long constantK  = PaletteTokens.tokenT;
    /**
     * constantL aliases constantK, so both hold tokenT. An alias must stay below its source,
     * because Java rejects a forward reference by simple name in a static initializer.
     */
    public static final long constantL  = constantK;
    public static final long constantM  = PaletteTokens.tokenV;
    public static final long constantN  = PaletteTokens.tokenAa;
    public static final long constantO  = PaletteTokens.tokenZ;
    public static final long constantP  = constantO;
    public static final long constantQ  = PaletteTokens.tokenAb;
    /**
     * constantR reads constantG, so it ends at tokenF rather than at a token of its own.
     */
    public static final long constantR  = constantG;
    public static final long constantS  = PaletteTokens.tokenP;
    public static final long constantT  = PaletteTokens.tokenAg;
    public static final long constantU  = PaletteTokens.tokenAf;
    public static final long constantV  = constantU;
    public static final long constantW  = PaletteTokens.tokenAh;
    public static final long constantX  = PaletteTokens.tokenQ;
    public static final long constantY  = PaletteTokens.tokenR;
    public static final long constantZ  = PaletteTokens.tokenW;
    public static final long constantAa  = PaletteTokens.tokenY;
    public static final long constantAb  = constantAa;
    /**
     * constantAc repeats constantE, so it equals tokenX.
     */
    public static final long constantAc  = constantE;
    public static final long constantAd  = PaletteTokens.tokenE;
    public static final long constantAe  = PaletteTokens.tokenAc;
    public static final long constantAf  = PaletteTokens.tokenAe;
    public static final long constantAg  = constantAf;
    public static final long constantAh  = PaletteTokens.tokenAd;
    /**
     * Two-step chain: constantAi takes constantA and constantAj takes constantAi, so all three end
     * at tokenO, and changing constantA moves the other two with it.
     */
    public static final long constantAi  = constantA;
    public static final long constantAj  = constantAi;
    public static final long constantAk  = PaletteTokens.tokenL;
    public static final long constantAl  = PaletteTokens.tokenK;
    public static final long constantAm  = PaletteTokens.tokenJ;
    public static final long constantAn  = PaletteTokens.tokenN;
    public static final long constantAo  = PaletteTokens.tokenG;
    public static final long constantAp  = PaletteTokens.tokenI;
    public static final long constantAq  = PaletteTokens.tokenS;
    public static final long constantAr  = PaletteTokens.tokenAi;
    public static final long constantAs  = PaletteTokens.tokenAk;
    /**
     * constantAt shares constantAs's value, tokenAk.
     */
    public static final long constantAt  = constantAs;
    public static final long constantAu  = PaletteTokens.tokenAj;
}
