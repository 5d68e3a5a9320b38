/*
 * Runs GlobeRenderer.loadCountries for its owner on a separate thread.
 */
package globe;

//background thread that runs GlobeRenderer.loadCountries
final class LoaderThread extends Thread {
   final GlobeRenderer owner;
      

   LoaderThread(GlobeRenderer renderer){
      owner = renderer;
   }
   
   @Override
   public void run(){
      GlobeRenderer.loadCountries(owner);
   }

}
