package br.com.brirebex.guiabonito;

/**Constantes de Build. A classe é gerada automaticamente.*/
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
